#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files (their classes go into target/classes),
# then makes every R class and the resource APK from src/main/res, src/main/assets and the AARs'
# resources.
# Called by the Maven build (generate-sources); $1 is the project folder, $2 the build folder.
set -e
base="$1"; out="$2"
mkdir -p "$out/aars" "$out/classes"
for f in "$out"/aar-files/*.aar; do
  d="$out/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out/classes" -x 'META-INF/*' && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true; }
  fi
done
res=(-S "$base/src/main/res")
pkgs=()
for d in "$out"/aars/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | sed 's/package="//;s/"//')
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -n "$p" ] && pkgs+=("$p")
done
# the R packages the code imports, besides the app's own
for p in cn.aldevia.base cn.aldevia.shell cn.aldevia.login cn.aldevia.message cn.aldevia.mine \
         cn.aldevia.tools cn.aldevia.smarthome_v2_android; do pkgs+=("$p"); done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$extra"
