/*
 * Stands in for the app's backend: the TLS identity of the stand-in's https listener (the storage the
 * app uploads to over https). An EC key and a self-signed certificate for the loopback address are
 * made at start, never committed; the keystore file is made once per JVM (its path kept in the
 * system property backend.tls.keystore) so every sandbox's server shows the same certificate, the
 * one BackendSetting makes the test JVM trust.
 */
package backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {
    private static final String PROPERTY = "backend.tls.keystore", ALIAS = "backend";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final long DAY = 24 * 3600 * 1000L;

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
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(256);
            KeyPair pair = gen.generateKeyPair();
            ks.load(null, null);
            ks.setKeyEntry(ALIAS, pair.getPrivate(), PASSWORD, new Certificate[] {selfSigned(pair)});
            File file = File.createTempFile("backend-tls", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                ks.store(out, PASSWORD);
            }
            System.setProperty(PROPERTY, file.getPath());
            return ks;
        } catch (IOException | GeneralSecurityException e) {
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

    /** An X.509 v3 certificate for the loopback address (subject alternative name), signed by its own key. */
    private static X509Certificate selfSigned(KeyPair pair) throws GeneralSecurityException {
        byte[] algorithm = der(0x30, oid(1, 2, 840, 10045, 4, 3, 2)); // ecdsa-with-SHA256
        byte[] name = der(0x30, der(0x31, der(0x30, oid(2, 5, 4, 3), der(0x0c, "backend stand-in".getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, time(now - DAY), time(now + 365 * DAY));
        byte[] san = der(0x30, oid(2, 5, 29, 17), der(0x04, der(0x30, der(0x87, InetAddress.getLoopbackAddress().getAddress()))));
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] {2})), der(0x02, BigInteger.valueOf(now).toByteArray()),
            algorithm, name, validity, name, pair.getPublic().getEncoded(), der(0xa3, der(0x30, san)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] sig = signer.sign(), bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] cert = der(0x30, tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, utc.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int... arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(40 * arcs[0] + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int v = arcs[i], shift = 28;
            while (shift > 0 && (v >>> shift) == 0) shift -= 7;
            for (; shift > 0; shift -= 7) out.write(0x80 | ((v >>> shift) & 0x7f));
            out.write(v & 0x7f);
        }
        return der(0x06, out.toByteArray());
    }

    /** One DER element: tag, length, the parts one after another. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.writeBytes(p);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n >= 256) out.write(0x82);
        else if (n >= 128) out.write(0x81);
        if (n >= 256) out.write(n >> 8);
        out.write(n & 0xff);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
