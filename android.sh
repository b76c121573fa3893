# Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder.
# In:  target/aar/{compile,test}/*.aar, copied there by maven-dependency-plugin.
# Out: each AAR's classes.jar (and libs/*.jar) unpacked into target/classes (compile scope)
#      or target/test-classes (test scope); R.java for the app and every AAR package in
#      target/generated-sources/r; target/resources.ap_ (resources.arsc + compiled XML + assets);
#      target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -eu
B=$(pwd) T=$(pwd)/target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "android.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
res="" pkgs=""
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done
    [ $scope = compile ] || continue
    [ -d "$d/res" ] && res="$res -S $d/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  done
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# First -S wins: the app's res overrides the libraries'.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I $FW --extra-packages "$(printf '%s\n' $pkgs | sort -u | paste -sd: -)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# aapt's -A rejects non-ASCII file names ("Invalid filename"): add assets/ with jar instead.
[ -d src/main/assets ] && LC_ALL=C.UTF-8 jar uf "$T/resources.ap_" -C src/main assets
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
P
