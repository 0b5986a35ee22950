package app.config;

import android.os.Environment;

/**
 * Settings of the update download: the folder UpdateService saves the new APK in.
 */
public class UpdateConfig {

    //下载文件的目录
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tongxun/download/";
}
