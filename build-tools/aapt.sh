#!/usr/bin/env bash
# Android resources for the Maven build. Run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:build-classpath has listed the resolved AAR files (class-path order).
#   aapt.sh <basedir> <target dir> <package of the app's R> <main AARs, ':'-separated> <test-only AARs>
#  1. unzips each AAR into target/aar/{main,test}/NN-<name>/, and its classes.jar + libs/*.jar
#     into target/classes (main) or target/test-classes (test-only)
#  2. ONE aapt call over the app's res + every AAR's res: R.java for the app's package and for each
#     library package (--extra-packages), target/android/resources.ap_ (resources + app and AAR assets)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs bash, unzip, and Debian's aapt + android-framework-res (apt-get install aapt android-framework-res).
set -euo pipefail
basedir=$1 target=$2 package=$3 main_aars=$4 test_aars=${5:-}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=$target/android gen=$target/generated-sources/aapt
rm -rf "$out" "$gen" "$target/aar"
mkdir -p "$out" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unaar() { # unaar <aar> <dir to unzip it to> <class dir>
  local jar
  mkdir -p "$2" && unzip -qo "$1" -d "$2"
  for jar in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
  done
  rm -rf "$3/META-INF" "$3/module-info.class"  # jar manifests etc. do not belong in a class dir
}

res_args=(-S "$basedir/src/main/res")  # on a name clash the first -S wins: app, then AARs in class-path order
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")
packages=()
n=0
IFS=: read -ra aars <<< "$main_aars"
for aar in "${aars[@]}"; do
  n=$((n + 1))
  dir=$target/aar/main/$(printf %02d $n)-$(basename "$aar" .aar)
  unaar "$aar" "$dir" "$target/classes"
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
  if [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ]; then
    asset_args+=(-A "$dir/assets")  # e.g. libphonenumber-android's metadata, read by ccp
  fi
done
IFS=: read -ra aars <<< "$test_aars"
for aar in "${aars[@]}"; do
  unaar "$aar" "$target/aar/test/$(basename "$aar" .aar)" "$target/test-classes"
done
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | { grep -vx "$package" || true; } | paste -sd: -)

cmd=("$aapt" package -f --auto-add-overlay --no-version-vectors
     -M "$basedir/src/main/AndroidManifest.xml" -I "$framework"
     -m -J "$gen" --custom-package "$package" --extra-packages "$extra_packages"
     --output-text-symbols "$out" -F "$out/resources.ap_" "${res_args[@]}" "${asset_args[@]}")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"
if ! "${cmd[@]}" > "$out/aapt.log" 2>&1; then
  grep -v 'ResourceType W' "$out/aapt.log" | head -n 60 >&2
  echo "aapt failed; full log: $out/aapt.log, command: $out/aapt-command.txt" >&2
  exit 1
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$package
PROPS
echo "[aapt] ${#res_args[@]} -S args (app + $(( ${#res_args[@]} / 2 - 1 )) AARs with res), R for $package + $(grep -c . <<< "${extra_packages//:/$'\n'}") library packages"
