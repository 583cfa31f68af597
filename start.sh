#!/usr/bin/env bash
# The start command: builds the app and starts it under Robolectric from its launcher (README "Start the app").
# Usage: ./start.sh [saas://saas/<route>]
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED -cp %classpath com.jalroria.aqm.app.StartApp ${1:-}"
