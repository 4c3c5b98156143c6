#!/usr/bin/env python3
# Stand-in for the weather API the app calls (its daily forecast, /data/2.5/forecast/daily, and its
# 3-hourly forecast, /data/2.5/forecast), which cannot be reached here. It answers in that API's
# JSON shape, with the fields the app reads, for the lat/lon of the request: metric values (the
# app always asks units=metric) worked out from the coordinates and the current time, and the city
# name of the nearest place in a small table. Unknown paths answer 404.
# Other pages are added as entries of ROUTES.
# usage: python3 stubs/server.py [PORT]   (stubs/start.sh runs it on 8765; pom.xml passes
# -Dweather.server=http://127.0.0.1:8765, which App uses for the weather API's host)
import json
import math
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

# name, latitude, longitude
PLACES = [
    ("Kabul", 34.5553, 69.2075),
    ("Herat", 34.3482, 62.1997),
    ("Mazar-i-Sharif", 36.7090, 67.1109),
    ("Balkh", 36.7581, 66.8978),
    ("Kandahar", 31.6289, 65.7372),
    ("Bamyan", 34.8213, 67.8210),
    ("Jalalabad", 34.4265, 70.4515),
    ("Tehran", 35.6892, 51.3890),
    ("Mashhad", 36.2605, 59.6168),
]


def nearest_place(lat, lon):
    """The table's place with the shortest great-circle distance to lat/lon."""
    def distance(place):
        p1, p2 = math.radians(lat), math.radians(place[1])
        dp, dl = p2 - p1, math.radians(place[2] - lon)
        a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
        return math.asin(min(1.0, math.sqrt(a)))
    return min(PLACES, key=distance)


# ---- the weather model: smooth functions of place and time, so replies agree with each other ----

def temp_c(lat, lon, t):
    """Air temperature (Celsius) at unix time t: a yearly mean falling with latitude, a seasonal
    swing (coldest mid-January in the north), a daily swing peaking at 15:00 local solar time and
    a slow wave standing for passing weather."""
    day = t / 86400.0
    season = -math.cos(2 * math.pi * (day % 365.25 - 15) / 365.25) * 0.4 * abs(lat)
    if lat < 0:
        season = -season
    daily = 6 * math.cos(2 * math.pi * (solar_hour(lon, t) - 15) / 24)
    wave = 2.5 * math.sin(day / 2.1 + lat + 2 * lon)
    return 30 - 0.5 * abs(lat) + season + daily + wave


def clouds_pct(lat, lon, t):
    """Cloud cover 0..100, from two slow waves whose phases depend on the place."""
    day = t / 86400.0
    w = 0.6 * math.sin(day * 2.3 + lat * 3.1 + lon * 1.7) + 0.4 * math.sin(day * 4.9 + lon * 0.7)
    return max(0, min(100, round(50 + 55 * w)))


def humidity_pct(clouds, temp):
    return max(10, min(100, round(30 + 0.6 * clouds - 0.5 * (temp - 15))))


def condition(clouds, temp, daytime):
    """(id, main, description, icon) of the API's condition codes for the cloud cover and
    temperature."""
    if clouds >= 92:
        if temp <= 0:
            c = (601, "Snow", "snow", "13")
        elif temp >= 22:
            c = (211, "Thunderstorm", "thunderstorm", "11")
        elif clouds <= 95:
            c = (500, "Rain", "light rain", "10")
        elif clouds <= 98:
            c = (501, "Rain", "moderate rain", "10")
        else:
            c = (521, "Rain", "shower rain", "09")
    elif clouds >= 85 and temp < 8:
        c = (701, "Mist", "mist", "50")
    elif clouds < 11:
        c = (800, "Clear", "clear sky", "01")
    elif clouds < 25:
        c = (801, "Clouds", "few clouds", "02")
    elif clouds < 50:
        c = (802, "Clouds", "scattered clouds", "03")
    elif clouds < 85:
        c = (803, "Clouds", "broken clouds", "04")
    else:
        c = (804, "Clouds", "overcast clouds", "04")
    return {"id": c[0], "main": c[1], "description": c[2], "icon": c[3] + ("d" if daytime else "n")}


def wind(lat, lon, t):
    """(speed in m/s, direction in degrees)."""
    day = t / 86400.0
    speed = 1.5 + 3 * abs(math.sin(day * 1.7 + lat - lon))
    deg = round((day * 40 + lat * 10 + lon * 5) % 360)
    return speed, deg


def pressure_hpa(lat, lon, t):
    return round(1013 + 8 * math.sin(t / 86400.0 * 0.9 + lon))


def solar_hour(lon, t):
    return (t / 3600.0 + lon / 15.0) % 24


def daily(lat, lon, now):
    """Seven days from today, the API's default count."""
    # the offset of local solar time, in whole half hours
    offset = round(lon / 7.5) * 1800
    # local midnight of today, as unix time
    start = (now + offset) - (now + offset) % 86400 - offset
    days = []
    for i in range(7):
        midnight = start + i * 86400
        hours = [temp_c(lat, lon, midnight + h * 3600) for h in range(24)]
        noon = midnight + 12 * 3600
        clouds = clouds_pct(lat, lon, noon)
        speed_ms, deg = wind(lat, lon, noon)
        entry = {
            "dt": noon,
            "temp": {"day": round(hours[12], 2), "min": round(min(hours), 2),
                     "max": round(max(hours), 2), "night": round(hours[0], 2),
                     "eve": round(hours[18], 2), "morn": round(hours[6], 2)},
            "pressure": pressure_hpa(lat, lon, noon),
            "humidity": humidity_pct(clouds, hours[12]),
            "weather": [condition(clouds, hours[12], True)],
            "speed": round(speed_ms, 2),
            "deg": deg,
            "clouds": clouds,
        }
        if entry["weather"][0]["main"] in ("Rain", "Thunderstorm"):
            entry["rain"] = round((clouds - 90) * 1.5, 2)
        days.append(entry)
    return {"city": {"name": nearest_place(lat, lon)[0]}, "list": days}


def hourly(lat, lon, now):
    """Forty 3-hour steps, five days, the API's default count."""
    first = now - now % 10800 + 10800  # the next 3-hour step of UTC
    slots = []
    for i in range(40):
        t = first + i * 10800
        c = temp_c(lat, lon, t)
        slots.append({
            "dt": t,
            "main": {"temp": round(c, 2)},
            "weather": [condition(clouds_pct(lat, lon, t), c, 6 <= solar_hour(lon, t) < 18)],
            "dt_txt": time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(t)),
        })
    return {"list": slots}


def forecast(build):
    """A route answering the API's JSON for the request's lat/lon."""
    def route(query):
        lat, lon = float(query["lat"][0]), float(query["lon"][0])
        return 200, "application/json; charset=utf-8", json.dumps(build(lat, lon, int(time.time()))).encode()
    return route


# path -> function(query dict of lists) -> (status, content type, body bytes)
ROUTES = {
    "/data/2.5/forecast/daily": forecast(daily),
    "/data/2.5/forecast": forecast(hourly),
}


def page(name, ctype):
    """A route answering a file of stubs/pages as it is."""
    def route(query):
        with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "pages", name), "rb") as f:
            return 200, ctype, f.read()
    return route


# the pages the DNS TXT records of stubs/dnsmasq.conf name: the privacy policy and info pages (the
# app appends "/" and its locale) and the donate icon
for locale in ("fa", "ps", "uz", "en"):
    ROUTES["/privacy-policy/" + locale] = page("privacy-policy.html", "text/html; charset=utf-8")
    ROUTES["/info/" + locale] = page("info.html", "text/html; charset=utf-8")
ROUTES["/icon.png"] = page("icon.png", "image/png")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        route = ROUTES.get(url.path.rstrip("/") or "/")
        if route is None:
            status, ctype, body = 404, "application/json", json.dumps({"cod": "404", "message": "not found"}).encode()
        else:
            status, ctype, body = route(parse_qs(url.query))
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
