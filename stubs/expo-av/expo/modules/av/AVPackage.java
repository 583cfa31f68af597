// Stands in for expo-av 8.7.0's AVPackage (npm expo-av): its sources need ExoPlayer 2.9.2 and
// android-scalablevideoview, which no registry here serves. The app only constructs the package
// (taro/generated/BasePackageList); this one registers no module, so JS finds audio/video "not available".
package expo.modules.av;

import org.unimodules.core.interfaces.Package;

public class AVPackage implements Package {
}
