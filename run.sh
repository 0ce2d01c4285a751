#!/bin/bash
# Starts the stand-in server (stubs/tos-server) and GC VMT under Equinox on $DISPLAY, after `mvn install`.
# The program runs in dist/target/run, which holds the settings (runtime/common) and the profile folder.
# Closing the program's window ends both. Options after the command go to the program
# (defaults: the operator and the active vessel/voyage below).
# Env: RUN_DIR (default dist/target/run), GC_USER_ID / GC_USER_NAME, GC_VESSEL / GC_VOYAGE.
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
RUN=${RUN_DIR:-$HERE/dist/target/run}
PLUGINS=$HERE/dist/target/plugins
export DISPLAY=${DISPLAY:-:99} GDK_BACKEND=x11 NO_AT_BRIDGE=${NO_AT_BRIDGE:-1}
export HOME=$RUN/home            # keeps GTK/SWT user files inside the run folder
mkdir -p "$RUN/configuration" "$RUN/profileData" "$HOME"
cp -r "$HERE/runtime/common" "$RUN/"

# Equinox caches each bundle's manifest in its configuration area: start clean when a jar is newer.
CLEAN=
if [ -f "$RUN/configuration/config.ini" ] && [ -n "$(find "$PLUGINS" -name '*.jar' -newer "$RUN/configuration/config.ini")" ]; then
  CLEAN=-clean
fi
bundles=()
for jar in "$PLUGINS"/*.jar; do
  case "$(basename "$jar")" in
    org.eclipse.osgi-[0-9]*|org.eclipse.equinox.launcher-[0-9]*) continue ;;
    org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) start='@2:start' ;;
    org.eclipse.core.runtime-*) start='@start' ;;
    *) start='' ;;
  esac
  bundles+=("reference:file:$jar$start")
done
cat > "$RUN/configuration/config.ini" <<INI
osgi.bundles=$(IFS=,; echo "${bundles[*]}")
osgi.bundles.defaultStartLevel=4
osgi.framework=file:$(ls "$PLUGINS"/org.eclipse.osgi-[0-9]*.jar)
eclipse.application=com.evratia.gc.application
osgi.instance.area=file:$RUN/workspace/
osgi.user.area=file:$RUN/user/
osgi.install.area=file:$RUN/
INI
# the active vessel/voyage: workbench preferences, preset through Eclipse's preference customization
cat > "$RUN/plugin_customization.ini" <<INI
org.eclipse.ui/ACTIVE_VESSEL=${GC_VESSEL:-EVSN}
org.eclipse.ui/ACTIVE_VOYAGE=${GC_VOYAGE:-0012}
INI

java -jar "$HERE/stubs/tos-server/target/tos-server.jar" > "$RUN/server.log" 2>&1 &
SERVER_PID=$!
trap 'kill $SERVER_PID 2>/dev/null || true' EXIT
for i in $(seq 1 100); do grep -q READY "$RUN/server.log" && break; sleep 0.1; done

cd "$RUN"
set +e
java -jar "$(ls "$PLUGINS"/org.eclipse.equinox.launcher-[0-9]*.jar)" -configuration "$RUN/configuration" \
  -data "$RUN/workspace" -pluginCustomization "$RUN/plugin_customization.ini" -consoleLog $CLEAN \
  -userId "${GC_USER_ID:-OP01}" -userName "${GC_USER_NAME:-Operator 1}" "$@"
RC=$?
echo "GC VMT exit code: $RC"
exit $RC
