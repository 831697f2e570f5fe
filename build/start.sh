#!/bin/sh
# Starts the app as the host does (src/test/java/com/szyy/chat/Start.java): builds, then runs Start
# with plain java so that it reads its commands from this standard input.
set -e
here=$PWD
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp </dev/null >&2
cd app
# the AARs themselves stay off the class path: their classes are in the android module's jar
# start.dir: the caller's folder, against which `pick` resolves a relative path
exec java -Drobolectric.usePreinstrumentedJars=false -Dstart.dir="$here" \
  -cp "target/test-classes:target/classes:$(tr ':' '\n' <target/test.cp | grep -v '\.aar$' | paste -sd: -)" \
  org.junit.runner.JUnitCore com.szyy.chat.Start
