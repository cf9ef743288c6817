package app.ads;

import android.os.Bundle;

public class BundleHelper {
    /**
     * @brief Creates a bundle holding the given name.
     */
    public static Bundle createNameBundle(String itemName){
        // The value is stored under the key "name", and readers must use that same key.
        Bundle bundle = new Bundle();
        bundle.putString("name", itemName);

        return bundle;
    }
}
