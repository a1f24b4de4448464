#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, generate-sources phase).
#   1. stages src/main/java minus build-excluded.txt, plus stubs/, into target/staged-src
#   2. unzips the AARs' classes into target/classes (main) and target/test-classes (test-only)
#   3. runs Debian's aapt over src/main/res and the AARs' res: the app's R, the resource apk for Robolectric
#   4. writes an R class for each package in r-packages.txt (or, for a line "pkg.Class type... [name=type.target...]",
#      a holder class with the fields of those R types) and for each AAR package (lib-r.pl)
#   5. writes Robolectric's test_config.properties
# Usage: prepare-android.sh BASEDIR TARGET
set -euo pipefail
base=$1
target=$2
tools=$base/build-tools
app_pkg=com.norvotix.android_player
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. sources
staged=$target/staged-src
rm -rf "$staged"
mkdir -p "$staged"
excluded=$target/excluded.txt
grep -v '^\s*\(#\|$\)' "$base/build-excluded.txt" 2>/dev/null | sort -u > "$excluded" || true
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$excluded" > "$target/staged.txt"
(cd "$base/src/main/java" && cp -l --parents $(cat "$target/staged.txt") "$staged" 2>/dev/null \
  || xargs -a "$target/staged.txt" cp --parents -t "$staged")
if [ -d "$base/stubs" ]; then
  (cd "$base/stubs" && find . -type f \( -name '*.kt' -o -name '*.java' \) -exec cp -l --parents {} "$staged" \;)
fi
echo "prepare-android: $(wc -l < "$target/staged.txt") of $(find "$base/src/main/java" -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) first-commit source files staged"

# 2. AAR classes (into target/aar-classes, then linked into target/classes and target/test-classes)
unpack() { # scope classes-dir
  local scope=$1 out=$2
  mkdir -p "$out" "$target/aar/$scope"
  for aar in "$target/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    dir=$target/aar/$scope/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      local tmp=$dir/.jar
      rm -rf "$tmp"; mkdir -p "$tmp"
      unzip -qq -o "$jar" -d "$tmp" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null \
        || [ $? -eq 11 ] # 11: an excluded name was not there
      if [ -d "$tmp/META-INF" ]; then
        for km in "$tmp"/META-INF/*.kotlin_module; do
          [ -e "$km" ] && mv "$km" "$tmp/META-INF/${name}__$(basename "$jar" .jar)__$(basename "$km")"
        done
      fi
      cp -r "$tmp"/. "$out"/
      rm -rf "$tmp"
    done
    touch "$dir/.done"
  done
}
unpack main "$target/aar-classes/main"
unpack test "$target/aar-classes/test"
# class output starts from the library classes alone each time (hard links), so no stale class of a file
# that has left the build can satisfy a reference
rm -rf "$target/classes" "$target/test-classes"
cp -al "$target/aar-classes/main" "$target/classes"
cp -al "$target/aar-classes/test" "$target/test-classes"

# 3. resources
rs=$target/res-staged
rm -rf "$rs"; mkdir -p "$rs"
resdirs=()
n=0
if [ -d "$base/src/main/res" ]; then
  perl "$tools/sanitize-res.pl" "$base/src/main/res" "$rs/000" app
  resdirs+=("$rs/000")
fi
for scope in main test; do
  for dir in "$target/aar/$scope"/*/; do
    [ -d "$dir/res" ] || continue
    n=$((n + 1))
    d=$(printf '%s/%03d' "$rs" "$n")
    perl "$tools/sanitize-res.pl" "$dir/res" "$d" lib
    resdirs+=("$d")
  done
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
run_aapt() {
  local args=()
  for d in "$@"; do args+=(-S "$d"); done
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${assets[@]}" \
    "${args[@]}" -J "$target/generated-sources/r" -F "$target/resources.ap_" --output-text-symbols "$target"
}
run_aapt "${resdirs[@]}"
# placeholders for library R.txt symbols that no resource defines (API > 29 only, stale entries)
mkdir -p "$rs/placeholders"
if perl "$tools/lib-r.pl" placeholders "$target/R.txt" "$rs/placeholders" "$target"/aar/*/*/R.txt; then
  run_aapt "${resdirs[@]}" "$rs/placeholders"
fi

# 4. R classes: the app's (plus R.navigation), a copy for each package that reads the app's ids, the AARs'
gen=$target/generated-sources/r
appr=$gen/${app_pkg//.//}/R.java
if [ -s "$rs/000.navigation" ]; then # aapt v1 has no navigation type: the graphs went to res/xml
  perl -0pi -e 'BEGIN { open my $f, "<", shift; %n = map { $_ => 1 } split /\s+/, join "", <$f> }
    my ($x) = /public static final class xml \{(.*?)\n    \}/s;
    my @f = grep { /int (\w+)=/ && $n{$1} } split /\n/, $x;
    s/(public static final class xml \{)/public static final class navigation {\n@{[join "\n", @f]}\n    }\n    $1/;' \
    "$rs/000.navigation" "$appr"
fi
grep -v '^\s*\(#\|$\)' "$tools/r-packages.txt" | while read -r pkg types; do
  if [ -n "$types" ]; then # a holder class: the fields of the app R's classes of these types
    cls=${pkg##*.}; hp=${pkg%.*}; mkdir -p "$gen/${hp//.//}"
    { echo "package $hp;"; echo "public final class $cls {"
      for t in $types; do
        case $t in # name=type.target: one more field, holding the id of resource type.target
          *=*) echo "    public static final int ${t%%=*}=$app_pkg.R.${t#*=};" ;;
          *) sed -n "/^    public static final class $t {/,/^    }/{/^    public static final class/d;/^    }/d;p}" "$appr" ;;
        esac
      done
      echo "}"; } > "$gen/${hp//.//}/$cls.java"
    continue
  fi
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package $app_pkg;/package $pkg;/" "$appr" > "$gen/${pkg//.//}/R.java"
done
rm -rf "$target/generated-test-sources/r"; mkdir -p "$target/generated-test-sources/r"
perl "$tools/lib-r.pl" classes "$target/R.txt" "$gen" "$target"/aar/main/*/R.txt
perl "$tools/lib-r.pl" classes "$target/R.txt" "$target/generated-test-sources/r" "$target"/aar/test/*/R.txt

# 5. Robolectric
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$app_pkg"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
} > "$cfg/test_config.properties"
echo "prepare-android: done"
