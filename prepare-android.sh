#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources) after it copied the AARs to target/aars. Unpacks each
# AAR, puts its classes on the class path (target/classes), and compiles the app's and the AARs'
# resources with Debian's aapt into R classes (target/generated-sources/r) and the resource
# package target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
res=() packages=()
for aar in "$t"/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
        done
        # aapt1 does not know aapt2's <id name="x"/> form.
        [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec perl -pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
done
rm -rf "$t/classes/module-info.class" "$t/classes/META-INF/versions" "$t"/classes/META-INF/*.{SF,RSA,DSA}
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J "$t/generated-sources/r" --extra-packages "$extra" \
    -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorvarex.jokesmemes2022
android_merged_assets=$t/assets
PROPS
