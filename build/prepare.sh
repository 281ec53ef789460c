#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, antrun "prepare"), from the project root.
#  1. unpacks each AAR and puts its classes.jar and libs/*.jar on the class path (target/classes);
#  2. rewrites the two forms of the AARs' values that aapt 1 refuses (see step 2);
#  3. copies src/main/java and stubs/ to target/app-src, less the files listed in build/excluded.txt;
#  4. runs Debian's aapt: R for the app, for every package whose R the code imports and for every
#     AAR's package, and the resource APK that Robolectric reads (test_config.properties).
set -euo pipefail
target=${1:-$(pwd)/target}
# the R classes the code imports besides the app's own (every AAR's package is added below)
packages=com.selrevan.mvvm:com.zallerel.android:androidx.loader:com.github.priterel.stockchart
packages=$packages:com.netease.yunxin.kit.teamkit.ui:com.netease.yunxin.kit.contactkit.ui
packages=$packages:com.netease.yunxin.kit.chatkit.ui:com.netease.yunxin.kit.conversationkit.ui
packages=$packages:com.netease.yunxin.nertc.ui
aars=$target/aar
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 1. AAR classes (Maven copies the AARs to target/aar-files)
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  fi
done
stamp=$target/aar-classes.stamp
# (an AAR's folder is new when it is unpacked; the jars in it keep the AAR's old dates)
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -mindepth 1 -maxdepth 1 -newer "$stamp" -print -quit)" ]; then
  find "$aars" -name '*.jar' | sort | while read -r jar; do
    unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
    # Kotlin finds top-level functions (viewModelScope, ...) only through the .kotlin_module files
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  done
  touch "$stamp"
fi

# 2. constraintlayout's android: attrs without format; <id name=".."/> (lifecycle, savedstate) as <item type="id">
find "$aars" -path '*/res/values*' -name '*.xml' -print0 |
  xargs -0 sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'

# 3. sources less the list (a line: path relative to src/main/java or stubs, then its reason)
rm -rf "$target/app-src" && mkdir -p "$target/app-src"
cp -a src/main/java/. "$target/app-src/"
[ -d stubs ] && cp -a stubs/. "$target/app-src/"
awk '!/^#/ && NF { print $1 }' build/excluded.txt | while read -r f; do
  rm -f "$target/app-src/$f"
done
find "$target/app-src" -type f ! -name '*.java' ! -name '*.kt' -delete

# 4. aapt
libres=()
for m in "$aars"/*/AndroidManifest.xml; do
  dir=$(dirname "$m")
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$dir/res" ] && libres+=(-S "$dir/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=com.finance.newsapp
PROPS
