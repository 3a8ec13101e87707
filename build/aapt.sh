#!/bin/bash
set -e
S=(); P=()
for d in target/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); [ -d "$d/res" ] && P+=("$pkg")
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${A[@]}" "${S[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "com.telbelio.mvplibrary:${P[*]}")" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zenlalix.parents\n' $PWD/target/resources.ap_ $PWD/src/main/AndroidManifest.xml > target/test-classes/com/android/tools/test_config.properties
