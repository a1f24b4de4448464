#!/usr/bin/env bash
# Developer tool: compiles, adds each first-commit file that has a compile error to build-excluded.txt, repeats
# until the build compiles. Usage: build-tools/exclude-failing.sh [max-rounds]
set -uo pipefail
cd "$(dirname "$0")/.."
for round in $(seq 1 "${1:-40}"); do
  mvn -B -ntp -o compile > target-compile.log 2>&1 && { echo "compiles after $round rounds"; rm -f target-compile.log; exit 0; }
  new=$(grep -oE '^\[ERROR\] (file://)?[^ ]*/target/staged-src/[^:]+\.(kt|java)' target-compile.log \
        | sed -E 's|.*/target/staged-src/||' | sort -u | while read -r f; do [ -f "src/main/java/$f" ] && echo "$f"; done)
  if [ -z "$new" ]; then echo "round $round: errors outside first-commit files:"; grep -E '^\[ERROR\]|^e: ' target-compile.log | head -20; exit 1; fi
  printf '%s\n' $new >> build-excluded.txt
  sort -u -o build-excluded.txt build-excluded.txt
  echo "round $round: $(echo "$new" | wc -l) more excluded, $(wc -l < build-excluded.txt) in all"
done
