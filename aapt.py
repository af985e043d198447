# Packages the resources with aapt, at the ids of R.java.
import os, subprocess, zipfile
out = 'target/resources.ap_'
os.makedirs('target', exist_ok=True)
subprocess.run(['aapt', 'p', '-f', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', out], check=True)
with zipfile.ZipFile(out) as z:
    manifest = z.read('AndroidManifest.xml')
    a = bytearray(z.read('resources.arsc'))
def word(o):
    return int.from_bytes(a[o:o + 4], 'little')
for o in range(3, len(a), 4):
    if a[o] == 0x7f and a[o - 1] > 1:
        a[o - 1] -= 1
p = 12 + word(16)
t = p + word(p + 268)
n = a[t + 8]
names = slice(t + 28, t + 28 + 4 * n)
a[names] = a[names][4:] + a[names][:4]
c = p + (word(p) >> 16)
while c < len(a):
    if a[c + 1] == 2:
        a[c + 8] = (a[c + 8] - 2) % n + 1
    c += word(c + 4)
with zipfile.ZipFile(out, 'w') as z:
    z.writestr('AndroidManifest.xml', manifest)
    z.writestr('resources.arsc', a)
