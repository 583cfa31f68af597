/*
 * Stands in for the app's backend: the TLS identity of the stand-in's https listener (the storage the
 * app uploads to over https). An EC key and a self-signed certificate for the loopback address are
 * made at start by the JDK's keytool, never committed; the keystore file is made once per JVM (its path kept in the
 * system property backend.tls.keystore) so every sandbox's server shows the same certificate, the
 * one BackendSetting makes the test JVM trust.
 */
package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {
    private static final String PROPERTY = "backend.tls.keystore", ALIAS = "backend";
    private static final char[] PASSWORD = "standin".toCharArray();

    private Tls() {}

    /** The listener's key and certificate: the JVM's keystore file, made on first use. */
    static synchronized KeyStore keyStore() {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            String path = System.getProperty(PROPERTY);
            if (path != null && new File(path).isFile()) {
                try (InputStream in = new FileInputStream(path)) {
                    ks.load(in, PASSWORD);
                }
                return ks;
            }
            File file = File.createTempFile("backend-tls", ".p12");
            file.delete();
            file.deleteOnExit();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", ALIAS,
                "-keyalg", "EC", "-dname", "CN=backend stand-in", "-ext", "SAN=ip:" + InetAddress.getLoopbackAddress().getHostAddress(),
                "-validity", "365", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD))
                .redirectErrorStream(true).start();
            p.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, PASSWORD);
            }
            System.setProperty(PROPERTY, file.getPath());
            return ks;
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static X509Certificate certificate() {
        try {
            return (X509Certificate) keyStore().getCertificate(ALIAS);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server side of the https listener. */
    static SSLContext serverContext() {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore(), PASSWORD);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
