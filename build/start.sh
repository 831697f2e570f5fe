#!/bin/sh
# Starts the app as the host does (src/test/java/com/szyy/chat/Start.java): builds, then runs Start
# with plain java so that it reads its commands from this standard input.
set -e
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp -DexcludeTypes=aar </dev/null >&2
cd app
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test.cp)" \
  org.junit.runner.JUnitCore com.szyy.chat.Start
