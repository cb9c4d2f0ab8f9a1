#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): jetifies the support-library archives, unpacks every AAR's classes
# into target/classes, links all resources with aapt2 into target/resources.ap_ and writes the R classes, the
# processor path for javac and Robolectric's test_config.properties.
# Arguments: <target dir> <plugin class path (jetifier, annotation processors)>
set -euo pipefail
T=$1; PLUGIN_CP=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
W=$T/android; rm -rf "$W"; mkdir -p "$W/jetified" "$W/aar" "$W/flat" "$T/classes" "$T/generated-sources/r"
cp_of() { tr ':' '\n' <<<"$PLUGIN_CP" | grep -E "/$1-[0-9][^/]*\.jar$" | grep -v 'annotations-13' | head -1; }
JET_CP=$(tr ':' '\n' <<<"$PLUGIN_CP" | grep -E '/(jetifier|asm|jdom2|kotlin|annotations-13|gson)' | paste -sd:)

# 1. Jetifier: ARouter, Album and UltraViewPager are built on the support library.
args=()
for a in "$T"/aars/*.aar; do
  case "$(basename "$a")" in arouter-api-*|album-*|ultraviewpager-*) args+=("$a" "$W/jetified/$(basename "$a")");; esac
done
args+=("$(cp_of arouter-compiler)" "$W/jetified/arouter-compiler.jar")
java -cp "$JET_CP" "$ROOT/tools/Jetify.java" "${args[@]}"

# 2. Unpack each AAR (jetified copy where there is one): classes into target/classes, res compiled to flat files.
packages=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); src=$a; [ -f "$W/jetified/$n.aar" ] && src=$W/jetified/$n.aar
  d=$W/aar/$n; mkdir -p "$d"; unzip -qo "$src" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]-*
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/$n.zip"
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
"$AAPT2" compile --dir "$ROOT/src/main/res" -o "$W/flat/zz-app.zip"

# 3. Link: the app's resources last, so that they win; R for the app, its modules and every AAR package.
modules=$(cd "$ROOT/src/main/java" && ls -d com/tellebex/*/ com/zensaren/*/ tellebex/common/*/ 2>/dev/null | sed 's#/$##' | tr / .)
extra=$(printf '%s\n' "${packages[@]}" $modules | grep -v '^com.tellebex.wengweng$' | sort -u | paste -sd:)
flats=(); for f in "$W"/flat/*.zip; do flats+=(-R "$f"); done
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
"$AAPT2" link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" "${flats[@]}" --auto-add-overlay \
  "${assets[@]}" --custom-package com.tellebex.wengweng --extra-packages "$extra" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_"
# The AARs' own code reads their R (Glide's ViewTarget, ...): javac builds only the R that the sources name, so build these here.
aar_r=(); for p in "${packages[@]}"; do aar_r+=("$T/generated-sources/r/${p//.//}/R.java"); done
javac -nowarn -d "$T/classes" "${aar_r[@]}"

# 4. Annotation processors for javac: the jetified ARouter compiler and Glide's.
proc=("$W/jetified/arouter-compiler.jar")
for n in arouter-annotation javapoet commons-lang3 commons-collections4 fastjson compiler annotations; do
  proc+=("$(cp_of "$n")")
done
(IFS=:; printf %s "${proc[*]}") > "$T/processorpath.txt"

# 5. Robolectric reads this from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.tellebex.wengweng
PROPS
