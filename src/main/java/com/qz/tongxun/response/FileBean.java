package com.qz.tongxun.response;

import java.io.File;

/**
 * A file sent as a multipart part: the file, its form field name and its file name.
 */
public class FileBean {
    private File file;
    private String formName;
    private String fileName;

    public File getFile() {
        return file;
    }

    public String getFormName() {
        return formName;
    }

    public String getFileName() {
        return fileName;
    }
}
