// Stands in for expo-location 10.0.0's LocationPackage (npm expo-location): its sources need
// io.nlopez.smartlocation 3.2.11, which no registry here serves. The app only constructs the package
// (taro/generated/BasePackageList); this one registers no module, so JS finds location "not available".
package expo.modules.location;

import org.unimodules.core.interfaces.Package;

public class LocationPackage implements Package {
}
