/*
 * Wraps the Logan library as a lazily created singleton: init sets up Logan's cache and log
 * directories and its encryption key and IV, putLog writes lines once init has succeeded, and
 * uploadLog asks Logan to send the files for given dates. Sent files whose names contain ".copy"
 * are decoded into a temporary file by LoganParser with the same key and IV. Calls made before a
 * successful init are dropped, so init must run first.
 */
package com.draremex.saas.core.base.utils.logan;

import android.content.Context;

import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.dianping.logan.SendLogRunnable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoganUtil {

    private final String TAG = "LoganUtil";

    /**
     * volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile LoganUtil mInstance;

    private final String url = "http://api.example/logGather/app/upload";
    private final String dev_url = "http://203.0.113.1:14001/logGather/app/upload";

    private final int LOG_TYPE_DEFAULT = 0;
    private Context context;
    private final String privateKey = "YOUR_PRIVATE_KEY";
    private final String AESKEY = "0123456789012345";
    private final String AESTV = "0123456789012345";
    private String userId = "";

    public static LoganUtil getInstance() {

        // The outer check skips the lock on most calls; the second check inside the lock stops two
        // threads that both saw null from creating two instances.
        if (mInstance == null) {

            synchronized (LoganUtil.class) {

                if (mInstance == null) {

                    mInstance = new LoganUtil();
                }
            }
        }

        return mInstance;
    }

    /**
     * An inner class rather than a static one, so sendLog can call the enclosing instance's
     * decryptFile.
     */
    public class RealSendLogRunnable extends SendLogRunnable {

        @Override
        public void sendLog(File file) {

            // Only names containing ".copy" are decoded; other files go straight to finish.
            if (file.getName().contains(".copy")) {

                File decryptFile = decryptFile(file);

                if (decryptFile != null && decryptFile.exists()) {
                }
            }
            // Runs on every path, so Logan is told that this send step has ended.
            finish();
        }
    }


    /**
     * Returns null for a null input or on any I/O or parse error, and otherwise the decoded file.
     */
    public File decryptFile(File encryptFile) {

        if (encryptFile == null) {

            return null;
        }

        // A fixed name in the encrypted file's folder, so each call overwrites the previous output
        // there.
        File tofile = new File(encryptFile.getParentFile(), "temp_decode.txt");

        try {
            // recreate the target before opening it, so the decoded data lands in the returned file
            if (tofile.exists()) {

                tofile.delete();
            }
            tofile.createNewFile();

            try (FileInputStream inputStream = new FileInputStream(encryptFile);
                 FileOutputStream outputStream = new FileOutputStream(tofile)) {

                // Must use the same key and IV that init gave Logan, or the content cannot be
                // decoded.
                LoganParser loganParser = new LoganParser(AESKEY.getBytes(), AESTV.getBytes());
                loganParser.parse(inputStream, outputStream);
            }

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

        return tofile;
    }


    public void init(Context context) {

        // The application context is kept so that a short-lived Activity passed in is not held by
        // the singleton.
        this.context = context.getApplicationContext();

        // If either directory is unavailable, isInit stays false and every later putLog and
        // uploadLog call does nothing.
        if (this.context.getFilesDir() == null
                || this.context.getExternalFilesDir(null) == null) {

            return;
        }

        Logan.init(new LoganConfig.Builder()
                .setCachePath(this.context.getFilesDir().getAbsolutePath() + File.separator + userId)
                .setPath(this.context.getExternalFilesDir(null).getAbsolutePath() + File.separator + "logan_v1" + File.separator + userId)
                .setEncryptKey16(AESKEY.getBytes())
                .setEncryptIV16(AESTV.getBytes())
                .build());


        // Set only after Logan.init returns, which enables putLog and uploadLog.
        isInit = true;

        Logan.setOnLoganProtocolStatus((cmd, code) -> {
            String message = "clogan > cmd : " + cmd + " | code : " + code;
        });
    }

    private boolean isInit = false;

    public void putLog(String msg) {

        putLog(msg, LOG_TYPE_DEFAULT);
    }


    public void uploadLog() {

        long currentTime = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String[] dateArray = new String[3];

        for (int i = 0; i < dateArray.length; i++) {

            // Offsets of 0, 86,400,000 and 172,800,000 ms give today, yesterday and the day before
            // as yyyy-MM-dd strings; the int product stays well under overflow for i up to 2.
            dateArray[i] = sdf.format(new Date(currentTime - (1000 * 60 * 60 * 24 * i)));
        }

        uploadLog(dateArray);
    }


    private String phone = "";

    public void putLog(final String msg, final int type) {

        // Messages that arrive before init has completed are dropped, not buffered.
        if (isInit) {

            Logan.w(msg, type);
        }
    }


    public void uploadLog(String[] dateArray) {

        // Both checks keep Logan.s from being called before a successful init.
        if (context != null && isInit) {

            Logan.s(dateArray, new RealSendLogRunnable());
        }
    }
}
