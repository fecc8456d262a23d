#!/usr/bin/env bash
# The README's test command: builds and starts the stand-in server on this machine, builds the app
# with Maven and runs its Robolectric tests against the server, then stops the server.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp -f stubs/server/pom.xml package -DskipTests
java -jar stubs/server/target/server.jar > target-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for i in $(seq 1 60); do
  curl -fs -o /dev/null -X POST http://localhost:8085/test/reset && break
  [ "$i" = 60 ] && { echo "The stand-in server does not answer; its log:" >&2; cat target-server.log >&2; exit 1; }
  sleep 1
done
mvn -B -ntp test "$@"
