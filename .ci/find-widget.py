"""Start-up check: prints the screen centre "x y" of the first showing widget of the running program
whose accessible role and name match (role as AT-SPI names it, e.g. "push button"; name a regular
expression), found through the desktop's accessibility bus; exits 1 when there is none."""
import re
import sys

import gi
gi.require_version('Atspi', '2.0')
from gi.repository import Atspi


def find(acc, role, name):
    if acc.get_role_name() == role and name.search(acc.get_name() or '') \
            and acc.get_state_set().contains(Atspi.StateType.SHOWING):
        return acc
    for i in range(acc.get_child_count()):
        child = acc.get_child_at_index(i)
        found = child and find(child, role, name)
        if found:
            return found
    return None


widget = find(Atspi.get_desktop(0), sys.argv[1], re.compile(sys.argv[2]))
if not widget:
    sys.exit(1)
box = widget.get_extents(Atspi.CoordType.SCREEN)
print(box.x + box.width // 2, box.y + box.height // 2)
