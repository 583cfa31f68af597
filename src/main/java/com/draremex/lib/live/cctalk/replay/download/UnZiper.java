package com.draremex.lib.live.cctalk.replay.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a downloaded replay archive into a folder on a background thread, then reports to the
 * listener from that thread.
 */
public class UnZiper {
    public static final int ERROR_ZIP = 1;

    public interface UnZipListener {
        void onUnZipFinish();

        void onError(int code, String errMsg);
    }

    private final UnZipListener listener;
    private final File zipFile;
    private final String dir;

    public UnZiper(UnZipListener listener, File zipFile, String dir) {
        this.listener = listener;
        this.zipFile = zipFile;
        this.dir = dir;
    }

    public void unZipFile() {
        new Thread(() -> {
            try {
                unzip();
                listener.onUnZipFinish();
            } catch (IOException e) {
                listener.onError(ERROR_ZIP, e.getMessage());
            }
        }, "UnZiper").start();
    }

    private void unzip() throws IOException {
        File target = new File(dir).getCanonicalFile();
        byte[] buffer = new byte[8192];
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName()).getCanonicalFile();
                // An entry may not write outside the target folder ("../" in its name).
                if (!out.getPath().startsWith(target.getPath() + File.separator)) {
                    throw new IOException("Bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
