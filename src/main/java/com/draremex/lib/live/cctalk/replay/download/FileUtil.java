package com.draremex.lib.live.cctalk.replay.download;

import java.io.File;

public class FileUtil {

    /**
     * The folder a replay archive unpacks into: beside it, named as it is without its extension,
     * e.g. /x/a.ccr -> /x/a.
     */
    public static String getUnzipDir(File zipFile) {
        String name = zipFile.getName();
        int dot = name.lastIndexOf('.');
        return new File(zipFile.getParentFile(), dot > 0 ? name.substring(0, dot) : name + "_unzip").getPath();
    }

    /**
     * Deletes a file, or a folder with all it holds; true when nothing is left.
     */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
