#!/usr/bin/env bash
# Compile Android resources with aapt v1 (Debian package "aapt") against the API-29
# framework-res.apk, for the app + every AAR dependency.
# Writes: target/resources.ap_ (for Robolectric), target/aapt-r-all/**/R.java (every R class; the pom
#         compiles them onto the class path), target/test-classes/com/android/tools/test_config.properties.
# Usage: tools/aapt-res.sh <project.basedir> <project.build.directory>
# Env:   AAPT_PIN_COMMITTED_R=1  pin ids to the committed app R.java via a generated public.xml
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$(mkdir -p "$2" && cd "$2" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$T/aars
RALL=$T/aapt-r-all            # every R.java aapt writes
APK=$T/resources.ap_
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

rm -rf "$RALL" && mkdir -p "$RALL"

# ---- 1. unpack each AAR (copied by maven-dependency-plugin) into its own folder
unpack() { # $1 = folder of .aar files, $2 = destination root
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    local d=$2/$(basename "$a" .aar)
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      if command -v unzip >/dev/null; then unzip -q -o "$a" -d "$d"; else (cd "$d" && jar xf "$a"); fi
    fi
  done
}
unpack "$T/aar-files/main" "$AARS"
unpack "$T/aar-files/test" "$T/aars-test"

# ---- 2. sanitized copies of resource folders (aapt v1 lacks some aapt2 syntax)
FWATTRS=$T/aapt-framework-attrs.txt
[ -s "$FWATTRS" ] || "$AAPT" dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FWATTRS"
sanitize_res() { # $1 = copy of a res folder; makes aapt2-era resources digestible for aapt v1 + API-29 framework
  local r=$1
  : > "$r.unknown-attrs"
  # resources for API > 29 cannot link against the API-29 framework: drop -v30+ folders (base variants remain)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  # <macro> (aapt2 only): inline @macro/x references, drop the definitions
  local defs; defs=$(grep -rh '<macro name=' "$r"/values* 2>/dev/null || true)
  if [ -n "$defs" ]; then
    echo "$defs" | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$r.macros.sed"
    grep -rlZ -e '@macro/' -e '<macro name=' "$r" | xargs -0 -r sed -i -f "$r.macros.sed" -f "$r.macros.sed" -e '/<macro name=/d'
    rm -f "$r.macros.sed"
  fi
  # android: attributes newer than API 29 (android:lStar ...)
  local unknown; unknown=$(grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+")' "$r" | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$FWATTRS" || true)
  local sedargs=(-e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
                 -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
                 -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
                 -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g')
  local a
  for a in $unknown; do
    echo "$a" >> "$r.unknown-attrs"
    # styleable entry -> local attr android_<a>, so R.styleable.X_android_<a> still exists
    sedargs+=(-e "s#<attr name=\"android:$a\"#<attr name=\"android_$a\"#g"
              -e "/<item name=\"android:$a\">.*<\/item>/d"
              -e "s# android:$a=\"[^\"]*\"##g")
  done
  find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E "${sedargs[@]}"
}
# app res: aapt v1 has no "navigation" type -> compile res/navigation*/ as res/xml*/ (R.navigation is re-added below)
APPRES=$T/aapt-app-res
rm -rf "$APPRES"; mkdir -p "$APPRES"; cp -r "$BASE/src/main/res/." "$APPRES/"
navs=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$APPRES/xml${nd#"$APPRES"/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
if [ ${#navs[@]} -gt 0 ]; then
  find "$APPRES" -name '*.xml' -print0 | xargs -0 sed -i 's#@navigation/#@xml/#g'
fi
sanitize_res "$APPRES"
resargs=(-S "$APPRES")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    r=$T/aar-res/$(basename "$d")
    if [ ! -d "$r" ] || [ ! -f "$r.unknown-attrs" ] || [ "$d" -nt "$r" ]; then
      rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"; sanitize_res "$r"
    fi
    resargs+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# ---- 3. aapt v1 rejects @id/x used before its @+id/x (aapt2 allows it), and <public> needs ids
#         "defined": declare every id of the app and of every library (R.txt) in one overlay, last
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  { { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APPRES" || true; } | sed 's#@+id/##'
    cat "$AARS"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}'; } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
{ echo '<resources>'
  cat "$APPRES.unknown-attrs" "$T"/aar-res/*.unknown-attrs 2>/dev/null | sort -u | sed 's#.*#  <attr name="android_&" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/android-compat-attrs.xml"
resargs+=(-S "$T/aapt-ids")
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

run_aapt() {
  "$AAPT" package -f -m --auto-add-overlay --non-constant-id \
    -M "$MANIFEST" -I "$FW" "${resargs[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$RALL" -F "$APK" --output-text-symbols "$T/aapt-symbols"
}
# R.java -> lines "type name 0x7f......" (styleables skipped)
r_to_symbols() {
  awk '
    /static final class [A-Za-z_]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1); sub(/\{.*/, "", t) }
    t != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      line = $0; sub(/.*static (final )?int /, "", line); split(line, kv, /[ =;]+/)
      v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v)
      print t, kv[1], tolower(v) }' "$1"
}
APP_R=""
for root in "$BASE/src/main/java" "$BASE/src/main/kotlin"; do
  [ -f "$root/${pkg//.//}/R.java" ] && APP_R="$root/${pkg//.//}/R.java"
done
mkdir -p "$T/aapt-symbols"

# ---- 4. run aapt (optionally pinning ids to the committed app R.java)
if [ -n "$APP_R" ] && [ "${AAPT_PIN_COMMITTED_R:-0}" = 1 ]; then
  echo "aapt: pinning ids of $APP_R"
  rm -rf "$T/aapt-public"; mkdir -p "$T/aapt-public/values"
  r_to_symbols "$APP_R" > "$T/committed-symbols.txt"
  awk '$1 == "id" { print "  <item type=\"id\" name=\"" $2 "\"/>" }' "$T/committed-symbols.txt" \
    | { echo '<resources>'; cat; echo '</resources>'; } > "$T/aapt-public/values/committed-ids.xml"
  resargs+=(-S "$T/aapt-public")
  run_aapt                                   # pass 1: which resources exist, under which real names?
  "$AAPT" dump resources "$APK" | sed -n 's/.*spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' \
    | awk '{ m = $2; gsub(/\./, "_", m); print $1, m, $2 }' > "$T/aapt-existing.txt"
  # aapt v1 insists that attr is type 0x01 ("First type is not attr!"): attr, and whatever type
  # the committed R has at 0x01 (aapt2 puts anim there), cannot be pinned
  awk 'NR == FNR { have[$1 " " $2] = $3; next }
       $1 == "attr" || substr($3, 5, 2) == "01" { skipped[$1]++; next }
       ($1 " " $2) in have { print "  <public type=\"" $1 "\" name=\"" have[$1 " " $2] "\" id=\"" $3 "\"/>"; next }
       { missing++ }
       END { if (missing) print "aapt: " missing " committed R fields have no resource" > "/dev/stderr"
             for (t in skipped) print "aapt: " skipped[t] " committed " t " ids cannot be pinned with aapt v1" > "/dev/stderr" }' \
    "$T/aapt-existing.txt" "$T/committed-symbols.txt" \
    | { echo '<resources>'; cat; echo '</resources>'; } > "$T/aapt-public/values/public.xml"
  # pass 2 with the pins; drop pins aapt calls "not defined" (resources synthesized from <aapt:attr>) and retry
  for try in 1 2 3; do
    rm -rf "$RALL"; mkdir -p "$RALL"
    if run_aapt 2> "$T/aapt-pass2.err"; then break; fi
    undefined=$(sed -n 's/.*Public symbol \([a-z]*\/[^ ]*\) declared here is not defined.*/\1/p' "$T/aapt-pass2.err")
    { [ -n "$undefined" ] && [ "$try" -lt 3 ]; } || { cat "$T/aapt-pass2.err" >&2; exit 1; }
    echo "aapt: unpinning $(echo "$undefined" | wc -l) undefined public symbols" >&2
    printf '%s\n' "$undefined" | awk -F/ '{ print "type=\"" $1 "\" name=\"" $2 "\"" }' > "$T/aapt-undefined.txt"
    grep -v -F -f "$T/aapt-undefined.txt" "$T/aapt-public/values/public.xml" > "$T/aapt-public.tmp"
    mv "$T/aapt-public.tmp" "$T/aapt-public/values/public.xml"
  done
  sed -n 's/.*type="\([a-z]*\)" name="\([^"]*\)" id="\(0x[0-9a-f]*\)".*/\1 \2 \3/p' "$T/aapt-public/values/public.xml" \
    | awk '{ gsub(/\./, "_", $2); print }' > "$T/pinned-symbols.txt"
  r_to_symbols "$RALL/${pkg//.//}/R.java" > "$T/generated-symbols.txt"
  bad=$(awk 'NR == FNR { g[$1 " " $2] = $3; next } g[$1 " " $2] != $3 { n++; if (n < 6) print $0 " generated " g[$1 " " $2] } END { print n + 0 }' \
    "$T/generated-symbols.txt" "$T/pinned-symbols.txt")
  [ "$(echo "$bad" | tail -1)" = 0 ] || { echo "aapt: pinned ids disagree with resources.ap_:" >&2; echo "$bad" >&2; exit 1; }
  echo "aapt: $(wc -l < "$T/pinned-symbols.txt") ids pinned to the committed R.java"
else
  run_aapt
fi

# ---- 5. R.navigation for graphs compiled as xml (same ids)
if [ ${#navs[@]} -gt 0 ]; then
  appr=$RALL/${pkg//.//}/R.java
  { echo "    public static final class navigation {"
    for n in "${navs[@]}"; do
      v=$(awk -v n="$n" '/static final class xml/ { x = 1 } x && $0 ~ "int " n "=" { sub(/.*=/, ""); sub(/;.*/, ""); print; exit }' "$appr")
      echo "        public static int $n=$v;"
    done
    echo "    }"; } > "$T/aapt-nav.txt"
  # insert before the last closing brace of the app R
  awk -v f="$T/aapt-nav.txt" '{ l[NR] = $0 } END { for (i = 1; i <= NR; i++) { if (i == NR) while ((getline x < f) > 0) print x; print l[i] } }' "$appr" > "$appr.tmp"
  mv "$appr.tmp" "$appr"
fi

# ---- 6. committed R.java twins: warn about fields that no longer have a resource
while IFS= read -r f; do
  rel=${f#"$RALL"/}
  for root in "$BASE/src/main/java" "$BASE/src/main/kotlin"; do
    [ -f "$root/$rel" ] || continue
    miss=$(comm -23 <(r_to_symbols "$root/$rel" | awk '{print $1, $2}' | sort -u) <(r_to_symbols "$f" | awk '{print $1, $2}' | sort -u))
    [ -z "$miss" ] || echo "aapt: WARNING $rel: $(echo "$miss" | wc -l) committed fields have no resource (NoSuchFieldError if used), e.g. $(echo "$miss" | head -3 | paste -sd, -)" >&2
  done
done < <(find "$RALL" -name R.java)
echo "aapt: $(find "$RALL" -name R.java | wc -l) R classes; apk $APK"

# ---- 7. Robolectric binary-resources config, read from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$pkg
PROPS
