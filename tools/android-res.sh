#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:copy-dependencies put the AARs in <build>/aar/main and <build>/aar/test.
#   android-res.sh <basedir> <build directory> <app package>
set -euo pipefail
export LC_ALL=C   # stable glob order = stable overlay order
base=$1 out=$2 pkg=$3
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v unzip >/dev/null; then
  echo "android-res.sh: needs aapt, framework-res.apk and unzip: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

# 1) explode each AAR; its classes.jar (and libs/*.jar) go into target/classes (main) or target/test-classes (test)
x=$out/aar/exploded
rm -rf "$x"
for scope in main test; do
  if [ $scope = main ]; then classes=$out/classes; else classes=$out/test-classes; fi
  mkdir -p "$classes"
  for aar in "$out/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$scope/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
  done
done

# Debian's framework-res is API 29: drop the one attribute of androidx.core >= 1.7 that it lacks
# (android:lStar, API 31); its R field is put back after aapt, equal to the app-level lStar.
sed -i '/<attr name="android:lStar"\/>/d' "$x"/main/*/res/values/values.xml

# 2) aapt v1: the app's res first (it wins), every library's res as an overlay; an R class for
#    the app package and for each library that has resources symbols (R.txt), all with the same ids
res=(-S "$base/src/main/res")
pkgs=()
for d in "$x"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
gen=$out/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen" "$out/android"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$out/android/resources.ap_"

grep -rl 'int ColorStateListItem_lStar' "$gen" | xargs -r sed -i \
  's/public static final int ColorStateListItem_lStar *= *\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar = \1;/'

# 3) tell Robolectric (binary resources) where the manifest and the compiled resources are
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/android/resources.ap_
android_custom_package=$pkg
PROPS
