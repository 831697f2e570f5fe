#!/bin/sh
# Runs the replacement servers (stubs/ server.Servers) on their own on 127.0.0.1:18080 and 18081 until
# killed: builds the stubs module (and the android module it needs), then runs Servers with plain java.
set -e
cd "$(dirname "$0")/.."
mvn -q -B -pl stubs -am compile dependency:build-classpath -Dmdep.outputFile=target/server.cp -DincludeScope=runtime </dev/null >&2
cd stubs
exec java -cp "target/classes:$(cat target/server.cp)" server.Servers
