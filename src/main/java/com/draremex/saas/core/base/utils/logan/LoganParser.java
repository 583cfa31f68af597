package com.draremex.saas.core.base.utils.logan;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a Logan day file back to text: each record is a 4-byte big-endian length followed by
 * that many bytes of AES/CBC/PKCS5Padding ciphertext under the given key and IV; every record is
 * written out as one line.
 */
public class LoganParser {
    private final byte[] encryptKey;
    private final byte[] encryptIv;

    public LoganParser(byte[] encryptKey, byte[] encryptIv) {
        this.encryptKey = encryptKey;
        this.encryptIv = encryptIv;
    }

    public void parse(InputStream is, OutputStream os) throws Exception {
        DataInputStream in = new DataInputStream(is);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        while (true) {
            int length;
            try {
                length = in.readInt();
            } catch (EOFException end) {
                break;
            }
            if (length <= 0) {
                throw new IOException("bad record length " + length);
            }
            byte[] record = new byte[length];
            in.readFully(record);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encryptKey, "AES"), new IvParameterSpec(encryptIv));
            os.write(cipher.doFinal(record));
            os.write('\n');
        }
        os.flush();
    }
}
