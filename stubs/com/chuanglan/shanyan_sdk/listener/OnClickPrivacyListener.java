// Stand-in for the Shanyan one-key login SDK's com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener (SDK not served).
// The code only stores it (config.AuthConfig) and never calls it, and this stand-in never shows a sign-in
// page, so it has no members.
package com.chuanglan.shanyan_sdk.listener;

public interface OnClickPrivacyListener {
}
