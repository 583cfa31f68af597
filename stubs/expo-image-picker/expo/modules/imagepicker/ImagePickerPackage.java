// Stands in for expo-image-picker 9.2.0's ImagePickerPackage (npm expo-image-picker): its sources need
// android-image-cropper, which no registry here serves. The app only constructs the package
// (taro/generated/BasePackageList); this one registers no module, so JS finds the picker "not available".
package expo.modules.imagepicker;

import org.unimodules.core.interfaces.Package;

public class ImagePickerPackage implements Package {
}
