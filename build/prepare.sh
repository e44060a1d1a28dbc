#!/usr/bin/env bash
# Run by Maven in generate-sources, after dependency:build-classpath wrote target/classpath.txt:
# 1. copies src/main/java, less the files listed in build/excluded.txt, to target/src (the compilers' source root);
# 2. unpacks every resolved .aar: its classes go to target/aar-classes (for kotlinc) and target/classes;
# 3. runs aapt over the app's res, then every library's res: R.java for the app and each library package,
#    and target/resources.ap_ (with the libraries' and the app's assets) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src $T/aar $T/aar-classes $T/generated-sources/r
mkdir -p $T/src $T/aar $T/aar-classes $T/classes $T/generated-sources/r
cp -a src/main/java/. $T/src/
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's|^src/main/java/||' | while read -r f; do rm -rf $T/src/$f; done
RES=() PKGS=()
for a in $(tr ':' '\n' < $T/classpath.txt | grep '\.aar$'); do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes
  done
  # aapt 1 rejects format= on a re-declared android: attr (constraintlayout 2.x has them)
  [ -d "$d/res" ] && RES+=(-S "$d/res") &&
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
PKGS+=(com.example.contactpicker)
cp -a $T/aar-classes/. $T/classes/
# aapt takes one assets folder: the libraries' assets (libphonenumber's metadata) and the app's, merged
rm -rf $T/assets && mkdir -p $T/assets
for d in $T/aar/*/assets src/main/assets; do if [ -d "$d" ]; then cp -a "$d/." $T/assets/; fi; done
ASSETS=(-A $T/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}" | tr ' ' ':')"
