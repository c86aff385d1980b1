#!/bin/bash
# Unpacks the AARs copied to target/aars, puts their classes on the class path (target/classes),
# then runs aapt once: the app's res and assets and every AAR's res give R for the app and each
# library package, with the same ids, and the resource apk that Robolectric loads.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=$B/target
mkdir -p "$T/classes" "$T/generated-sources/r"
S=(); P=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$B/src/main/res" "${S[@]}" -A "$B/src/main/assets" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
