// Stand-in for sdk.risk.fingerprint.BlackBoxHelper (a risk SDK no registry serves): a device
// fingerprint made from the build values.
package sdk.risk.fingerprint;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class BlackBoxHelper {
    public static String getBlackBox() {
        String values = Build.BRAND + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(values.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
