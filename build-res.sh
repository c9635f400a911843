#!/usr/bin/env bash
# Android resources + AAR classes for a plain-Maven build. Run by exec-maven-plugin at
# generate-sources, after maven-dependency-plugin copied the AARs:
#   target/aars/main = compile/runtime AARs, target/aars/all = those + test-scope AARs.
# - unpacks each AAR; classes.jar (support-library names rewritten to androidx: build-tools/Jetify.java)
#   goes into target/classes (main) or target/test-classes (test-only)
# - rewrites library res/ into aapt1's dialect (build-tools/Aapt1Compat.java)
# - aapt: app res + all library res -> R.java for the app and each library package
#   (target/generated-sources/r) and target/resources.ap_ (compiled resources + manifest)
# - writes com/android/tools/test_config.properties for Robolectric 4.18.1, which reads only
#   android_resource_apk, android_merged_manifest and android_custom_package
set -euo pipefail
cd "$(dirname "$0")"
APP_PKG=com.media.vip
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
command -v aapt >/dev/null || { echo "build-res.sh: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "build-res.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r" "$T/java-src"
# the Java sources alone, for Kotlin to read (its own files are named one by one in the pom)
cp -rs "$PWD/src/main/java" "$T/java-src" && find "$T/java-src" -name '*.kt' -delete
# first-commit copies of library classes (also in the pom's excludes): javac would otherwise find
# them on the source path; the library's own class is the one built
rm "$T/java-src/com/google/android/exoplayer2/PercentageRating.java" "$T/java-src/com/google/android/exoplayer2/PlaybackParameters.java"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=(); pkgs=(); jars=()
for aar in "$T"/aars/all/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  [ -f "$d/classes.jar" ] && jars+=("$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_dirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

# support-library class names -> androidx (what Gradle's Jetifier does); ASM is copied by the pom
java -cp "$(echo "$T"/build-tools-lib/*.jar | tr ' ' :)" build-tools/Jetify.java "${jars[@]}"
for j in "${jars[@]}"; do
  name=$(basename "$(dirname "$j")")
  dest=$T/test-classes; [ -e "$T/aars/main/$name.aar" ] && dest=$T/classes
  (cd "$dest" && jar xf "$j")
done

java build-tools/Aapt1Compat.java "${res_dirs[@]}"

# API 30+ android: attrs (android:lStar...) that framework-res.apk (API 29) lacks, at their real ids
aapt package -f -x -M build-tools/android-extra/AndroidManifest.xml -S build-tools/android-extra/res \
  -I "$FRAMEWORK" -F "$T/android-extra.apk" 2> "$T/aapt-extra.log" || { cat "$T/aapt-extra.log" >&2; exit 1; }

res_args=(); for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
# (aapt warns ~100 times that android-extra.apk's attr table is longer than framework-res.apk's: harmless)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" -I "$T/android-extra.apk" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" 2> "$T/aapt.log" || { cat "$T/aapt.log" >&2; exit 1; }
grep -v -e 'entry count inconsistent' -e 'For resource 0x0101' "$T/aapt.log" >&2 || true

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "build-res.sh: ${#res_dirs[@]} AARs with resources; R for $APP_PKG and ${#pkgs[@]} library packages"
