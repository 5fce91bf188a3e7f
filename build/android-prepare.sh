#!/usr/bin/env bash
# $1 = ${project.build.directory}, $2 = app package. Run by maven-antrun in generate-sources.
set -euo pipefail
T=$(cd "$1" && pwd); PKG=$2; BASE=$(dirname "$T")
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "need Debian's aapt and framework-res: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
X=$T/aar-unpacked; rm -rf "$X"; mkdir -p "$T/classes" "$T/test-classes"
res_args=()
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    [ "$scope" = main ] && [ -d "$d/res" ] && res_args+=(-S "$d/res")
  done
done
# aapt1 cannot read some things newer AARs contain; rewrite the unpacked copies:
#   <id name="x"/> -> <item type="id" .../>;  <attr format=".." name="android:x"/> -> no format (the framework owns it);
#   android:lStar (API 31, not in API 29's framework-res) -> app attr "android_lStar": the R field keeps the name
#   core >= 1.7 reads (R.styleable.ColorStateListItem_android_lStar);  "@id/x" forward references -> "@+id/x"
find "$X/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
find "$X/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-sources/aapt" "$T/aapt-symbols"; mkdir -p "$T/generated-sources/aapt" "$T/aapt-symbols"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" -I "$FW" \
  -J "$T/generated-sources/aapt" --output-text-symbols "$T/aapt-symbols" -F "$T/resources.ap_"
# Library R classes: per library package only the symbols its AARs list in R.txt, with the app's final values.
declare -A rtxt
for d in "$X"/main/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && rtxt[$p]+=" $d/R.txt"
done
for p in "${!rtxt[@]}"; do
  out=$T/generated-sources/aapt/${p//.//}/R.java; mkdir -p "$(dirname "$out")"
  cat ${rtxt[$p]} | awk -v pkg="$p" '
    NR==FNR { if (!(($2 " " $3) in want)) n++; want[$2 " " $3]=1; next }
    ($2 " " $3) in want { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[$2] = body[$2] "    public static " $1 " " $3 " = " v ";\n"; found++ }
    END { if (found < n) printf "warning: %s: %d R.txt symbols missing from the app R.txt\n", pkg, n-found > "/dev/stderr"
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' - "$T/aapt-symbols/R.txt" > "$out"
done
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$BASE/src/main/AndroidManifest.xml" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
