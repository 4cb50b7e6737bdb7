#!/usr/bin/env bash
# generate-sources step of the Maven build (run by exec-maven-plugin from the project root, $1 = build directory):
#  1. unzip every AAR listed by dependency:build-classpath in $1/aar/{main,test}.txt
#  2. extract each AAR's classes.jar + libs/*.jar into $1/classes (main) or $1/test-classes (test)
#  3. aapt (v1): link src/main/res + every AAR's res/ against framework-res.apk
#     -> $1/generated-sources/r/**/R.java and $1/resources.ap_ (for Robolectric)
set -euo pipefail
T=${1:-target} A=${1:-target}/aar
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
P=com.example.ydcomment   # app packages besides the manifest's that need an R class
OUT=$T/resources.ap_
# up to date? (build-classpath rewrites the lists only when they change)
if [ -f "$OUT" ] && [ -z "$(find pom.xml "$0" $A/*.txt src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$OUT" -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf $A/main $A/test $T/generated-sources/r; mkdir -p $T/classes $T/test-classes $T/generated-sources/r
S=()
for scope in main test; do
  cls=$T/classes; [ $scope = test ] && cls=$T/test-classes
  i=0; [ -s $A/$scope.txt ] || continue
  for f in $(tr ':' ' ' < $A/$scope.txt); do
    i=$((i+1)); d=$A/$scope/$(printf %03d $i)-$(basename "$f" .aar)   # keep Maven's order: it is the overlay order
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $cls; done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && S+=(-S "$d/res")
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # an AAR ships without its R class: generate one only for libraries whose code refers to it
    n=$(unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" || true)
    [ "$n" -gt 0 ] && [[ ":$P:" != *":$pkg:"* ]] && P+=":$pkg"
  done
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
echo "android-res: aapt over $((${#S[@]} / 2)) AAR res dirs, R packages: $P"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$P" -F "$OUT"
