package app.event;

/**
 * Posted when a page asks to download the newer app version; MainActivity shows the download
 * dialog.
 */
public class MemberFamilySetEvent {}
