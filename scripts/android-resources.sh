#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, links the app's
# resources with theirs through Debian's aapt2, keeping the ids of the committed R classes,
# and writes the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/res-flat" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/res-flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# 1. AARs: classes (and bundled jars) onto the class path, resources to compile.
packages=()
libs=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # SmartRefreshLayout's AARs are published against the old support library.
  if [[ $name == refresh-* ]]; then
    java -cp "$T/tools/*" scripts/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
    libs+=(-R "$T/res-flat/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# Resources that the replacements in stubs/ declare (attributes of their views), as a library's.
if [ -d stubs/res ]; then
  aapt2 compile --dir stubs/res -o "$T/res-flat/stubs.zip"
  libs+=(-R "$T/res-flat/stubs.zip")
fi

# 2. Stable ids from the committed R classes, so the linked table carries the code's numbers.
python3 - > "$T/stable-ids.txt" <<'PY'
import re
for path in ('src/main/java/com/syvirio/jjgs/R.java', 'src/main/java/com/common/lib/R.java'):
    kind = None
    for line in open(path):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            print('com.syvirio.jjgs:%s/%s = 0x%08x' % (kind, m.group(1), int(m.group(2), 0)))
PY
sort -u -o "$T/stable-ids.txt" "$T/stable-ids.txt"

# 3. The app's own resources, linked last so they win.
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java "$T/generated-sources/r" --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$T/stable-ids.txt" \
  "${libs[@]}" -R "$T/res-flat/app.zip" $([ -d src/main/assets ] && echo -A src/main/assets)
# The committed R classes stay the app's and the base library's.
rm -f "$T/generated-sources/r/com/syvirio/jjgs/R.java" "$T/generated-sources/r/com/common/lib/R.java"

# 4. Robolectric's view of the app.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.syvirio.jjgs
PROPS
