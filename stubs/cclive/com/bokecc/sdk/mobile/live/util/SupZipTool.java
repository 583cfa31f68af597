// Stand-in for the CC live SDK's (com.bokecc, not served) SupZipTool: unpacks a downloaded replay archive.
// Here it unpacks plain zip archives; 0 means success, as the callers check.
package com.bokecc.sdk.mobile.live.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SupZipTool {
    private static final int OK = 0;
    private static final int NOT_FOUND = 1;
    private static final int BAD_ARCHIVE = 2;

    public static int decompressZipDec(String src, String dst) {
        File source = new File(src);
        if (!source.isFile()) return NOT_FOUND;
        File root = new File(dst);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(source))) {
            String rootPath = root.getCanonicalPath() + File.separator;
            boolean any = false;
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                File out = new File(root, e.getName());
                // An entry may not leave the target folder.
                if (!out.getCanonicalPath().startsWith(rootPath)) return BAD_ARCHIVE;
                if (e.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(in, os);
                    }
                }
                any = true;
            }
            return any ? OK : BAD_ARCHIVE;
        } catch (IOException e) {
            return BAD_ARCHIVE;
        }
    }

    public static String getResultMessage(int result) {
        switch (result) {
            case OK: return "success";
            case NOT_FOUND: return "archive not found";
            default: return "not a readable zip archive";
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
}
