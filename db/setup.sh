#!/usr/bin/env bash
# Installs and starts MariaDB, gives root@localhost the password that classes.DbClass uses and
# loads db/egov.sql. Run as root; it can be run again.
set -eu
cd "$(dirname "$0")"
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
    for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
password=$(sed -n 's/.*"jdbc:mysql[^"]*", "root", "\([^"]*\)".*/\1/p' ../src/main/java/classes/DbClass.java)
mariadb -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('$password')"
mariadb < egov.sql
