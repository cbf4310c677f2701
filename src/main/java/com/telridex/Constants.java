package com.telridex;

public class Constants {
    // Google Play licensing public key (Base64)
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    /**
     * Read by code outside these files; it is a mutable static, not a constant.
     */
    public static int OBB_VERSIONCODE = 1;
}
