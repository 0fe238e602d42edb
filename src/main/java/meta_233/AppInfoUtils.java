package meta_233;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class AppInfoUtils {
    private static final AppInfoUtils sInstance = new AppInfoUtils();

    public static AppInfoUtils getInstance() {
        return sInstance;
    }

    /**
     * The fingerprint of the package's first signing certificate with the given digest ("SHA1",
     * "MD5", ...), as keytool prints it: upper-case hex byte pairs joined by ':'. Empty where the
     * package, its signature or the algorithm can't be had.
     */
    public String getSignInfo(Context context, String packageName, String algorithm) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // Only the first certificate is hashed. An empty signature array throws here and ends
            // in "".
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                // b & 0xFF gives 0..255, so byte -1 prints "FF". A 20-byte SHA1 gives 59
                // characters.
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
