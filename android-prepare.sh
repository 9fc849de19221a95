#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom before compilation, and by
# hand once on a clean checkout (README): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, merges their classes into
# target/android-libs.jar, links the app's and the libraries' resources with Debian's aapt into
# R classes (target/generated-sources/r) and target/resources.apk, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
CONFIG=$T/test-classes/com/android/tools/test_config.properties
if [ ! -f $T/android-libs.jar ]; then
  # First run: the pom's system dependency on the merged jar does not resolve yet, so the AARs
  # are copied with any existing file standing in for it.
  mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$T/aars -Dandroid.libs="$PWD/pom.xml"
fi
# nothing to do while the outputs are newer than every input
if [ -f $CONFIG ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars pom.xml "$0" -newer $CONFIG | head -1)" ]; then
  exit 0
fi
rm -rf $T/aar $T/lib-classes $T/generated-sources/r $T/extra-attrs
mkdir -p $T/aar $T/lib-classes $T/generated-sources/r $T/extra-attrs/res/values

packages=()
res_args=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../../$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd $T/lib-classes && jar xf "../../$j"); fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither aapt2's <id name=".."/>, a format on a framework attr, a navigation
    # folder, nor @id/ before @+id/
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    rm -rf "$dir"/res/navigation*
    { grep -rl '@navigation/' "$dir/res" || true; } | xargs -r rm -f
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
done
rm -f $T/lib-classes/module-info.class
rm -rf $T/lib-classes/META-INF/*.SF $T/lib-classes/META-INF/*.RSA
jar cf $T/android-libs.jar -C $T/lib-classes .

# Framework attributes newer than Debian's API 29 framework, with their real public ids
cat > $T/extra-attrs/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > $T/extra-attrs/res/values/public.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M $T/extra-attrs/AndroidManifest.xml -S $T/extra-attrs/res -I $FRAMEWORK -F $T/extra-attrs.apk

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^at.melvotec.oevlwandroid$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -I $T/extra-attrs.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.apk

mkdir -p $(dirname $CONFIG)
cat > $CONFIG <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=at.melvotec.oevlwandroid
EOF
