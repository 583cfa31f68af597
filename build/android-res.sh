#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (cwd = project dir), after sources.sh. Needs: unzip, aapt,
# /usr/share/android-framework-res/framework-res.apk (Debian packages unzip aapt android-framework-res).
# In:  target/aar-main.txt, target/aar-test.txt (AAR paths, ':'-separated, from dependency:build-classpath)
# Out: target/classes            <- classes.jar (+ libs/*.jar) of every compile/runtime AAR
#      target/test-classes       <- classes.jar of test-only AARs (androidx.test:monitor ...)
#      target/generated-sources/r <- app R.java (aapt -J) + one small R.java per AAR package (subclasses)
#      target/android/resources.ap_ <- binary manifest + resources.arsc + compiled res (Robolectric binary mode)
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob
PKG=${APP_PACKAGE:?set APP_PACKAGE}
# packages the sources import R from, beside the app's and the libraries' (one app, former modules)
OWN_R_PACKAGES="com.draremex.saas.sdk com.draremex.saas.exam com.draremex.saas.course com.draremex.saas.core
 com.draremex.saas.user com.draremex.saas.qa com.draremex.saas.media com.draremex.foundation com.draremex.calendar
 com.draremex.lib.live com.draremex.playerimpmediaplayer com.safe.keyboard
 com.github.gzuliyujiang.wheelpicker"
OWN_R_PACKAGES=$(echo $OWN_R_PACKAGES)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target; A=$T/aar
rm -rf "$A" "$T/generated-sources/r" "$T/classes"; mkdir -p "$A" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android"

main=$(tr ':' ' ' < $T/aar-main.txt)
for f in $main; do
  d=$A/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $T/classes; done
done
for f in $(tr ':' ' ' < $T/aar-test.txt); do
  case " $main " in *" $f "*) continue;; esac
  d=$A/test-$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $T/test-classes; done
done

# aapt (v1, Debian 10.0.0) does not understand some aapt2-era resource syntax found in AARs: rewrite it.
find $A -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
# <macro> (aapt2 only): inline every @macro/name, then drop the definitions.
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' $A --include='*.xml' | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
  | while IFS=$'\t' read -r n v; do v=${v//\\/\\\\}; v=${v//&/\\&}; v=${v//\~/\\~}
      printf 's~@macro/%s([^A-Za-z0-9_]|$)~%s\\1~g\n' "$n" "$v"; done > $T/macros.sed || true
if [ -s $T/macros.sed ]; then
  grep -rlE '@macro/|<macro ' $A --include='*.xml' | xargs sed -i -E -f $T/macros.sed -e '/<macro name=/d'
fi
# Resources for API 31+ need a newer framework than framework-res.apk (API 29): drop -v31.. folders.
find $A -maxdepth 3 -path '*/res/*' -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -prune -exec rm -rf {} +
# aapt needs ids declared before use (@id/x -> @+id/x) outside values.
find $A -path '*/res/*' -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

S=(); for r in $A/*/res; do S+=(-S "$r"); done
[ -f $T/npm-res.txt ] && while read -r r; do S+=(-S "$r"); done < $T/npm-res.txt  # npm packages' res (sources.sh)
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/*/AndroidManifest.xml | sort -u | paste -sd: -)
P="$P:${OWN_R_PACKAGES// /:}"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" -J $T/generated-sources/r -F $T/android/resources.ap_
# Library R classes: instead of aapt --extra-packages (a full copy of R.java per package: 2.4 MB each here),
# make each library's R.<type> a subclass of the app's: getstatic androidx/appcompat/R$attr.x resolves
# through the superclass, and source code may name either class. The app's R.<type> must not be final.
RJ=$T/generated-sources/r/${PKG//.//}/R.java
inner=$(sed -n 's/^ *public static final class \([a-z_]*\) {.*/\1/p' "$RJ")
sed -i 's/^\( *\)public static final class/\1public static class/' "$RJ"
for p in ${P//:/ }; do
  [ "$p" = "$PKG" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $PKG.R.$c {}"; done; echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$PKG
EOF
