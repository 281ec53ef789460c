#!/usr/bin/env python3
"""Recomputes build/excluded.txt: keeps the lines whose reason says why a file stays out for good
(a duplicate, or "kept out: ..."), brings every other file back in, then compiles with Maven and
moves each file that has a compile error back onto the list with its first unresolved names,
until the build is clean. Run from anywhere: python3 build/excluded.py"""
import collections, os, re, shutil, subprocess

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST = 'build/excluded.txt'
src = os.path.abspath('target/app-src') + '/'
error = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(src) + r'(\S+?\.(?:kt|java)):(?:\d+:\d+|\[\d+,\d+\]) (.*)$')


def reason(messages):
    names = []
    for m in messages:
        for n in (re.findall(r"Unresolved reference '([^']+)'", m) + re.findall(r'symbol:\s+\w+ (\S+)', m)
                  + re.findall(r'package (\S+) does not exist', m)):
            if n not in names:
                names.append(n)
    return 'unresolved: ' + ', '.join(names[:4]) if names else re.sub(r'\s+', ' ', messages[0])[:150]


# classes left from an earlier build would hide missing ones: start from the AARs' classes alone
shutil.rmtree('target/classes', ignore_errors=True)
if os.path.exists('target/aar-classes.stamp'):
    os.remove('target/aar-classes.stamp')
lines = open(LIST).read().splitlines()
with open(LIST, 'w') as f:
    f.write('\n'.join(l for l in lines if l.startswith('#') or re.search(r'  (duplicate|kept out)', l)) + '\n')
while True:
    run = subprocess.run(['mvn', '-B', '-q', 'compile'], capture_output=True, text=True)
    out = (run.stdout + run.stderr).splitlines()
    errors = collections.OrderedDict()
    for i, line in enumerate(out):
        m = error.match(line)
        if m:
            symbol = ' '.join(x.strip() for x in out[i + 1:i + 3] if x.strip().startswith('symbol'))
            errors.setdefault(m.group(1), []).append(m.group(2) + ' ' + symbol)
    if run.returncode == 0:
        break
    if not errors:
        raise SystemExit('\n'.join(out[-40:]))
    with open(LIST, 'a') as f:
        f.writelines('%s  %s\n' % (path, reason(msgs)) for path, msgs in errors.items())
    print(len(errors), 'more files out', flush=True)
print(sum(1 for l in open(LIST) if l.strip() and not l.startswith('#')), 'files out')
