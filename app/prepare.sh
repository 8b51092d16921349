#!/usr/bin/env bash
# Stages the app's sources (src/main/java and stubs/android) into target/staged/main, makes R with
# Debian's aapt from src/main/res and the AARs' res, and writes Robolectric's test_config.properties
# so tests see the linked resources and manifest.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
target="$here/target"
staged="$target/staged/main"
aars="$root/deps/target/aar"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/staged"; mkdir -p "$staged"
cp -r "$root/src/main/java/." "$staged/"
[ -d "$root/stubs/android" ] && cp -r "$root/stubs/android/." "$staged/"

# The app's resources, with data binding's <layout> wrappers taken off.
rm -rf "$target/res"; cp -r "$root/src/main/res" "$target/res"
python3 "$here/unwrap_layouts.py" "$target/res"
res_args=(-S "$target/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.zalveTor.app$' | paste -sd: -)
mkdir -p "$target/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$staged" -F "$target/aapt/resources.ap_" --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.zalveTor.app
PROPS
