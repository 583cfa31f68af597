/*
 * Static helpers for device and app details: ROM, OS release and model from Build, and the app's
 * version name cut at the first hyphen. A device identifier comes from UUIDPersistenceFactory. On
 * the first request it reads a UUID from a text file under a directory on external storage. If
 * that file does not exist yet, it first writes a fresh random UUID into it. After a successful
 * read, the value is cached in a static field for the life of the process.
 */
package com.draremex.saas.core.base.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.draremex.foundation.Foundation;
import com.draremex.saas.core.base.utils.logan.Ln;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class DeviceUtils {

    public static class DeviceInfo {

        private String kernel;
        private String device;
        private String version;

        private DeviceInfo() {
        }

        public void setKernel(String kernel) {
            this.kernel = kernel;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getKernel() {
            return kernel;
        }

        public String getDevice() {
            return device;
        }

        public String getVersion() {
            return version;
        }
    }

    private static final DeviceInfo DEVICE_INFO = new DeviceInfo();

    static {
        // Filled once when the class loads: device is the fixed "android" and kernel is the OS
        // release; the version field is not set here.
        DEVICE_INFO.setDevice("android");
        DEVICE_INFO.setKernel(getKernel());
    }

    public static String getRom() {
        return Build.DISPLAY;
    }

    public static String getKernel() {
        return Build.VERSION.RELEASE;
    }

    public static String getMarkboard() {
        return Build.MODEL;
    }

    public static String getVersionName() {
        String versionCode;
        try {
            PackageManager manager = Foundation.getAppContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(Foundation.getAppContext().getPackageName(), 0);
            versionCode = info.versionName;
            // Drops everything from the first hyphen, e.g. "2.3.1-beta" becomes "2.3.1".
            if(versionCode.contains("-")){
                versionCode = versionCode.substring(0,versionCode.indexOf("-"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure this returns the four-letter text "null", not a null reference.
            return "null";
        }
        return versionCode;
    }


    ///////////////////////导出的APIs/////////////////////////////////////
    public static String getDeviceUUID() {
        String uuid = UUIDPersistenceFactory.getPersistenceUUID();
        // When the persisted id cannot be read, each call returns a new random UUID that is not
        // stored, so results can differ between calls.
        if (uuid == null) {
            return UUID.randomUUID().toString();
        }
        return uuid;
    }


    public static class UUIDPersistenceFactory {

        private static final String DIR = "SAAS";

        private static final String INSTALLATION = "INSTALLATION.txt";

        private static String sID = null;

        /**
         * Synchronized on the class, so concurrent first calls create and read the file once. A
         * failed attempt leaves sID null, so the next call tries again.
         */
        public synchronized static String getPersistenceUUID() {
            if (sID == null) {
                createUUID();
            }
            return sID;
        }

        private synchronized static void createUUID() {
            if (sID == null) {
                // If the directory cannot be created, writing the file below throws; the catch
                // logs it and leaves sID null.
                File f = new File(Environment.getExternalStorageDirectory(), DIR);
                try {
                    if (!f.exists()) {
                        f.mkdir();
                    }

                    File installation = new File(f, INSTALLATION);
                    if (!installation.exists()) {
                        writeInstallationFile(installation);
                    }
                    sID = readInstallationFile(installation);
                    Ln.e("gain deviceId success");
                } catch (Exception e) {
                    e.printStackTrace();
                    Ln.e("gain deviceId failed" + e.getMessage());
                }
            }
        }

        private static String readInstallationFile(File installation) throws IOException {
            try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
                // Reads the whole file into a buffer sized from its length and decodes it with the
                // platform default charset, matching how writeInstallationFile encoded it.
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                return new String(bytes);
            }
        }

        private static void writeInstallationFile(File installation) throws IOException {
            try (FileOutputStream out = new FileOutputStream(installation)) {
                String id = UUID.randomUUID().toString();
                out.write(id.getBytes());
            }
        }
    }

}
