#!/usr/bin/env bash
# The README's start command: starts the app's launcher activity under Robolectric against the
# stand-in server (started here if it isn't running) and prints the screen that shows and its
# texts. Give a mobile number to sign it in first: bash tools/start.sh 9876543210
set -euo pipefail
cd "$(dirname "$0")/.."
if ! curl -fs -o /dev/null http://localhost:8085/pages/terms; then
  [ -f stubs/server/target/server.jar ] || mvn -B -q -ntp -f stubs/server/pom.xml package -DskipTests
  java -jar stubs/server/target/server.jar > target-server.log 2>&1 &
  trap "kill $! 2>/dev/null || true" EXIT
  for i in $(seq 1 60); do
    curl -fs -o /dev/null http://localhost:8085/pages/terms && break
    [ "$i" = 60 ] && { echo "The stand-in server does not answer; its log:" >&2; cat target-server.log >&2; exit 1; }
    sleep 1
  done
fi
mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmobile="${1:-}" 2>&1 \
  | grep -E '^(Screen|Signed|  )' || true
