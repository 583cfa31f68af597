/*
 * Lists the Expo module packages the app hands to the unimodules runtime, creating a new instance
 * of each of the eleven packages on every call to getPackageList.
 */
package com.draremex.saas.taro.generated;

import expo.modules.av.AVPackage;
import expo.modules.barcodescanner.BarCodeScannerPackage;
import expo.modules.brightness.BrightnessPackage;
import expo.modules.constants.ConstantsPackage;
import expo.modules.filesystem.FileSystemPackage;
import expo.modules.imageloader.ImageLoaderPackage;
import expo.modules.imagepicker.ImagePickerPackage;
import expo.modules.keepawake.KeepAwakePackage;
import expo.modules.location.LocationPackage;
import expo.modules.permissions.PermissionsPackage;
import expo.modules.sensors.SensorsPackage;

import java.util.Arrays;
import java.util.List;

public class BasePackageList {
    public List<org.unimodules.core.interfaces.Package> getPackageList() {
    // Arrays.asList returns a fixed-size list, so callers may replace entries but adding or
    // removing one throws; the explicit type argument makes the element type Package rather than
    // an inferred subtype.
    return Arrays.<org.unimodules.core.interfaces.Package>asList(
        new ImagePickerPackage(), new AVPackage(),
        new BarCodeScannerPackage(), new BrightnessPackage(),
        new ConstantsPackage(), new FileSystemPackage(),
        new ImageLoaderPackage(), new PermissionsPackage(),
        new KeepAwakePackage(), new LocationPackage(),
        new SensorsPackage()
    );
  }
}
