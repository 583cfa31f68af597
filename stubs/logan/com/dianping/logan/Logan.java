// Stands in for Logan (com.dianping.logan, not served): writes log lines to one file per day under
// the configured path, and hands each asked-for day's file to the app's SendLogRunnable.
// File format: a day's file is named by its date (yyyy-MM-dd); each line is one record: a 4-byte
// big-endian length, then that many bytes of AES/CBC/PKCS5Padding (the configured key and IV) over
// the UTF-8 text "<epoch millis>\t<type>\t<thread name>\t<message>".
package com.dianping.logan;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Logan {

    private static final ExecutorService writer = Executors.newSingleThreadExecutor();
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();
    private static volatile LoganConfig config;
    private static volatile OnLoganProtocolStatus statusListener;

    private Logan() {
    }

    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        writer.execute(() -> {
            boolean ok = mkdirs(loganConfig.path) && mkdirs(loganConfig.cachePath);
            status("init", ok ? 0 : -1);
        });
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    /** Appends one line of the given type to today's file. */
    public static void w(String log, int type) {
        LoganConfig c = config;
        if (c == null) return;
        long time = System.currentTimeMillis();
        String line = time + "\t" + type + "\t" + Thread.currentThread().getName() + "\t" + log;
        writer.execute(() -> {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(c.encryptKey16, "AES"), new IvParameterSpec(c.encryptIv16));
                byte[] record = cipher.doFinal(line.getBytes(StandardCharsets.UTF_8));
                try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(c.path, day(time)), true))) {
                    out.writeInt(record.length);
                    out.write(record);
                }
                status("write", 0);
            } catch (Exception e) {
                status("write", -1);
            }
        });
    }

    /**
     * For each date (yyyy-MM-dd) that has a file, hands a copy of it to the runnable once the lines
     * written so far are in; days without a file are skipped.
     */
    public static void s(String[] dates, SendLogRunnable runnable) {
        LoganConfig c = config;
        if (c == null || dates == null || runnable == null) return;
        for (String date : dates) {
            writer.execute(() -> {
                File file = new File(c.path, date);
                if (!file.isFile() || file.length() == 0) return;
                File copy = new File(c.cachePath, date + ".copy");
                try {
                    Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    status("send", -1);
                    return;
                }
                sender.execute(() -> {
                    runnable.prepare(copy);
                    runnable.run();
                    try {
                        runnable.awaitFinish();
                        status("send", 0);
                    } catch (InterruptedException e) {
                        status("send", -1);
                    } finally {
                        copy.delete();
                    }
                });
            });
        }
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    private static boolean mkdirs(String dir) {
        if (dir == null) return false;
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    private static void status(String cmd, int code) {
        OnLoganProtocolStatus listener = statusListener;
        if (listener != null) listener.loganProtocolStatus(cmd, code);
    }
}
