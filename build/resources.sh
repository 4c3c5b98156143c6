#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the AARs' classes on the class path
# and links every resource with Debian's aapt2 into the resource apk that Robolectric reads.
# The hand-written R.java stays the app's only R: each of its entries pins that resource's id.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
app=org.galdetia.asc.afghanistan.calendar
rjava=$top/src/main/java/org/galdetia/asc/afghanistan/calendar/R.java
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/res" "$out/unpacked" "$out/test-classes/com/android/tools"
rm -rf "$out/generated-r" "$out/res"/*.zip

# 1. each AAR: its classes into target/classes, its res compiled, its manifest package noted
packages=()
libzips=()
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/*'; done
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
        libzips+=("$out/res/$name.zip")
    fi
done

# 2. stable ids: one line per R.java entry (type/name = id)
awk -v pkg="$app" '
    /public static final class [a-z]+ \{/ { type = $5 }
    /public static int [A-Za-z0-9_]+ = 0x/ && type != "styleable" {
        name = $4; id = $6; sub(/;/, "", id)
        print pkg ":" type "/" name " = " id
    }' "$rjava" > "$out/stable-ids.txt"

# 3. the app's resources, linked over the libraries'
aapt2 compile --dir "$top/src/main/res" -o "$out/res/app.zip"
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v "^$app$" | paste -sd: -)
aapt2 link -I "$fw" --manifest "$top/src/main/AndroidManifest.xml" \
    --stable-ids "$out/stable-ids.txt" --auto-add-overlay "${assets[@]}" \
    --java "$out/generated-r" --extra-packages "$extra" \
    -o "$out/resources.ap_" "${libzips[@]}" -R "$out/res/app.zip"
# aapt2's own app R is dropped: R.java is the app's R
rm -f "$out/generated-r/org/galdetia/asc/afghanistan/calendar/R.java"

# 4. where Robolectric finds the manifest and the resource apk
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app
PROPS
