LIBS = /usr/share/java/gson.jar:/usr/share/java/lwjgl.jar
TEST_PATH = $(LIBS):/usr/share/java/junit4.jar:build/classes:build/test

all:
	javac --release 8 -d build/classes -cp $(LIBS) $$(find src/main/java stubs -name '*.java')
	javac --release 8 -d build/test -cp $(TEST_PATH) $$(find src/test/java -name '*.java')
	jar cf build/playeresp.jar -C build/classes club

test: all
	rm -f alex_*.json
	java -cp $(TEST_PATH) org.junit.runner.JUnitCore club.dalrito.playeresp.PlayerESPTest

run: all
	java -cp $(TEST_PATH) club.dalrito.playeresp.Example
