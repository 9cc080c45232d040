#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that Maven copied to target/aars
# (classes onto the class path, res into aapt), makes R and the packaged resources with Debian's aapt,
# writes Robolectric's test_config.properties, and compiles src/main/proto with protoc.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = folder of .aar files, $2 = classes folder
  local aar name dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt 10 takes no format on an android: attribute inside declare-styleable (aapt2 does)
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec \
          sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aars" "$target/classes"
# AARs that only the tests use (Robolectric's androidx.test) go to the test classes
mkdir -p "$target/aars-test-only"
for aar in "$target/aars-test"/*.aar; do
  if [ ! -e "$target/aars/$(basename "$aar")" ]; then cp -p "$aar" "$target/aars-test-only/"; fi
done
unpack "$target/aars-test-only" "$target/test-classes"

# aapt: the app's res first, then each library's res; every library's package gets its own R
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target/aars"/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
# the data-binding runtime's own R (its stand-in is in stubs/lib)
packages+=(androidx.databinding.library)
asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

app_package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=$app_package
PROPS

rm -rf "$target/generated-sources/proto"; mkdir -p "$target/generated-sources/proto"
if ls "$base"/src/main/proto/*.proto >/dev/null 2>&1; then
  protoc -I "$base/src/main/proto" --java_out="$target/generated-sources/proto" "$base"/src/main/proto/*.proto
fi
