#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks the AAR libraries, puts their classes on
# the class path (target/classes, or target/test-aar-classes for test-scope AARs; the support
# library's classes without their resources, which clash with androidx's) and runs Debian's
# aapt over the app's resources and every AAR's resources, so that R exists for the app and for each
# library package. Skips aapt when nothing changed, so that R.java keeps its timestamps.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/test-aar-classes $T/generated-sources/r
unpack() { # $1 = folder of .aar files, $2 = where their classes go, $3 = "nores" to leave out resources
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar)
    d=$T/aars/$n
    [ -d "$d" ] && continue
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done
    [ "${3:-}" = nores ] && rm -rf "$d/res" "$d/AndroidManifest.xml"
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some XML that newer build tools accept.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  return 0
}
unpack $T/aar-main $T/classes
unpack $T/aar-classes $T/classes nores
unpack $T/aar-test $T/test-aar-classes
stamp=$T/generated-sources/r/.stamp
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aars -newer $stamp -print -quit 2>/dev/null)" ]; then
  exit 0
fi
args=(); pkgs=()
for d in $T/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
touch $stamp
