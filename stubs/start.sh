#!/usr/bin/env bash
# Starts the app the way its users do: the host (Robolectric) starts ThemeApplication and the
# manifest's launcher activity (src/test/java/velvavex/AppStart.java). The recommendation config
# comes from a stand-in for the config server: stubs/reco served on loopback by python3 -m http.server.
set -eu
cd "$(dirname "$0")/.."
python3 -m http.server 8731 --bind 127.0.0.1 --directory stubs/reco >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    -Dreco.config.url=http://127.0.0.1:8731/x_reco.json
